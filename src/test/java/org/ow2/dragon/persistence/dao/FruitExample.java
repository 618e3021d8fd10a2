/*
 * Reads the search text from the first argument and the fruit names from the rest. The saved rows
 * live only in the in-memory database, so they are gone once the factory is closed at the end.
 */
package org.ow2.dragon.persistence.dao;

import java.util.Arrays;
import java.util.List;

import org.hibernate.SessionFactory;

/**
 * A caller of the DAO: saves one fruit a name, lists them all sorted by name, then those whose
 * name contains the search text.
 */
public class FruitExample {

    public static void main(String[] args) {
        // Without at least a search text and one name there is nothing to save or search, so it
        // only prints the usage.
        if (args.length < 2) {
            System.out.println("usage: FruitExample SEARCH_TEXT NAME...");
            return;
        }
        SessionFactory sessionFactory = Fruit.sessionFactory();
        UniversalHibernateDAOImpl impl = new UniversalHibernateDAOImpl();
        impl.setSessionFactory(sessionFactory);
        UniversalORMDAO dao = impl;
        for (String name : Arrays.copyOfRange(args, 1, args.length)) {
            dao.save(new Fruit(name, null));
        }
        RequestOptions byName = new RequestOptions();
        byName.setSortProperty("name");
        System.out.println("All fruits:");
        print(dao.getAll(Fruit.class, byName));
        // Reuses byName, so the matches also come back sorted by name, and with maxResults left at
        // 0 the result is not limited.
        List<?> found = dao.searchLike(Fruit.class, new String[] { args[0] }, new String[] { "name" }, byName);
        System.out.println("Names containing \"" + args[0] + "\":");
        print(found);
        System.out.println(found.size() + " found");
        sessionFactory.close();
    }

    private static void print(List<?> fruits) {
        for (Object fruit : fruits) {
            System.out.println("  " + ((Fruit) fruit).getId() + " " + ((Fruit) fruit).getName());
        }
    }
}
