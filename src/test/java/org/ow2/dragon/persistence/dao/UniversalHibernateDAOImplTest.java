/*
 * Exercises the universal DAO against the Fruit table. setUp opens a fresh session factory, whose
 * schema is recreated, and saves five fruits, so every test starts from the same rows and the ids
 * they were given; tearDown closes the factory. The tests cover plain CRUD, paging and sorting
 * through RequestOptions, property searches by equality and by case-ignored substring, Search
 * objects run against a given class, and a named query.
 */
package org.ow2.dragon.persistence.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.googlecode.genericdao.search.Search;
import com.googlecode.genericdao.search.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.NonUniqueResultException;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UniversalHibernateDAOImplTest {

    private SessionFactory sessionFactory;

    private UniversalORMDAO dao;

    /**
     * The saved instances, kept so tests can use their generated ids and change them as detached
     * objects.
     */
    private Fruit apple, banana, cherry, mango, pear;

    @Before
    public void setUp() {
        sessionFactory = Fruit.sessionFactory();
        UniversalHibernateDAOImpl impl = new UniversalHibernateDAOImpl();
        impl.setSessionFactory(sessionFactory);
        dao = impl;
        apple = (Fruit) dao.save(new Fruit("apple", "red"));
        banana = (Fruit) dao.save(new Fruit("banana", "yellow"));
        cherry = (Fruit) dao.save(new Fruit("cherry", "red"));
        mango = (Fruit) dao.save(new Fruit("mango", "orange"));
        pear = (Fruit) dao.save(new Fruit("pear", "green"));
    }

    @After
    public void tearDown() {
        sessionFactory.close();
    }

    /**
     * Keeps row order, for queries that sort; sortedNames is for queries without a sort, where the
     * order is unspecified.
     */
    private static List<String> names(List<?> rows) {
        List<String> names = new ArrayList<String>();
        for (Object row : rows) {
            names.add(((Fruit) row).getName());
        }
        return names;
    }

    private static List<String> sortedNames(List<?> rows) {
        List<String> names = names(rows);
        Collections.sort(names);
        return names;
    }

    /**
     * Always sorts on name; a max of 0 means no limit.
     */
    private static RequestOptions options(int first, int max, boolean ascending) {
        RequestOptions options = new RequestOptions();
        options.setFirstResult(first);
        options.setMaxResults(max);
        options.setSortProperty("name");
        options.setSortAscending(ascending);
        return options;
    }

    @Test
    public void crudActsOnRows() {
        assertEquals("apple", ((Fruit) dao.get(Fruit.class, apple.getId())).getName());
        assertTrue(dao.exists(Fruit.class, pear.getId()));
        // -1 is never a generated id, so no row has it.
        assertFalse(dao.exists(Fruit.class, -1L));
        assertEquals(5, dao.getAll(Fruit.class).size());

        pear.setColour("brown");
        dao.updateOnly(pear);
        assertEquals("brown", ((Fruit) dao.get(Fruit.class, pear.getId())).getColour());

        dao.remove(Fruit.class, apple.getId());
        // Removing an absent id is expected to pass without an exception, as is the -1 given to
        // removeAll below.
        dao.remove(Fruit.class, -1L);
        dao.remove(banana);
        assertEquals(Arrays.asList("cherry", "mango", "pear"), sortedNames(dao.getAll(Fruit.class)));

        dao.removeAll(Fruit.class, Arrays.asList(cherry.getId(), -1L));
        dao.removeAll(Arrays.asList(mango, pear));
        assertEquals(0, dao.getAll(Fruit.class).size());

        dao.saveOnly(new Fruit("fig", "purple"));
        dao.persist(new Fruit("kiwi", "brown"));
        Fruit lime = (Fruit) dao.merge(new Fruit("lime", "green"));
        assertEquals("lime", ((Fruit) dao.get(Fruit.class, lime.getId())).getName());
        assertEquals(Arrays.asList("fig", "kiwi", "lime"), sortedNames(dao.getAll(Fruit.class)));
    }

    @Test
    public void getAllPagesSortsAndLimitsToIds() {
        // Sorted descending by name the rows are pear, mango, cherry, banana, apple; skipping 1
        // and taking 2 leaves mango, cherry.
        assertEquals(Arrays.asList("mango", "cherry"), names(dao.getAll(Fruit.class, options(1, 2, false))));
        List<Long> ids = Arrays.asList(apple.getId(), cherry.getId());
        assertEquals(Arrays.asList("apple", "cherry"), sortedNames(dao.getAll(Fruit.class, ids)));
        // Max 0 means no limit, so both ids come back, sorted descending with cherry before apple.
        assertEquals(Arrays.asList("cherry", "apple"), names(dao.getAll(Fruit.class, ids, options(0, 0, false))));
    }

    @Test
    public void searchMatchesAnyPropertyAgainstAnyCriterion() {
        String[] properties = { "name", "colour" };
        // With case ignored, "AN" is in banana, mango and orange, and "ee" is in green; mango
        // matches by name and by colour but is listed once, while apple and cherry, both red,
        // match neither.
        assertEquals(Arrays.asList("banana", "mango", "pear"),
                names(dao.searchLike(Fruit.class, new String[] { "AN", "ee" }, properties, options(0, 0, true))));
        assertEquals(Arrays.asList("apple", "cherry"),
                sortedNames(dao.searchEquals(Fruit.class, new String[] { "red" }, properties, null)));
        // Equality keeps case, so "Red" matches no row.
        assertEquals(0, dao.searchEquals(Fruit.class, new String[] { "Red" }, properties, null).size());
        // Null criteria add no filter, so all five rows come back.
        assertEquals(5, dao.searchLike(Fruit.class, null, properties, null).size());
    }

    @Test
    public void searchObjectsRunAgainstTheGivenClass() {
        // The Search names no class; the class passed to the DAO decides which entity it runs on.
        Search red = new Search().addFilterEqual("colour", "red");
        assertEquals(Arrays.asList("apple", "cherry"), sortedNames(dao.search(Fruit.class, red)));
        assertEquals(2, dao.count(Fruit.class, red));
        // The limit of 1 applies to the list only; the total count still covers both red rows.
        SearchResult result = dao.searchAndCount(Fruit.class, new Search().addFilterEqual("colour", "red").setMaxResults(1));
        assertEquals(1, result.getResult().size());
        assertEquals(2, result.getTotalCount());
        Search named = new Search().addFilterEqual("name", "mango");
        assertEquals("mango", ((Fruit) dao.searchUnique(Fruit.class, named)).getName());
        try {
            // Two red rows match, so no single result can be returned.
            dao.searchUnique(Fruit.class, red);
            fail("two rows match");
        } catch (NonUniqueResultException expected) {
        }
    }

    @Test
    public void findByNamedQueryBindsTheParameters() {
        // The map binds :colour in the named query; a colour that no row has yields an empty list.
        assertEquals(Arrays.asList("apple", "cherry"),
                sortedNames(dao.findByNamedQuery("Fruit.byColour", Collections.<String, Object> singletonMap("colour", "red"))));
        assertEquals(0, dao.findByNamedQuery("Fruit.byColour", Collections.<String, Object> singletonMap("colour", "blue")).size());
    }
}
