/*
 * Maps a fruit row with a generated id, a name and a colour, plus a named query that selects rows
 * by a bound :colour. Each sessionFactory call recreates the schema, so a caller that opens one
 * per run starts with an empty table.
 */
package org.ow2.dragon.persistence.dao;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQuery;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Entity of the tests and the example, with the session factory they share: an in-memory H2
 * database whose tables are created anew each time.
 */
@Entity
@NamedQuery(name = "Fruit.byColour", query = "from Fruit where colour = :colour")
public class Fruit {

    /**
     * Null until the entity is saved, when Hibernate fills it with a generated value.
     */
    @Id
    @GeneratedValue
    private Long id;

    private String name;

    private String colour;

    public Fruit() {
    }

    public Fruit(String name, String colour) {
        this.name = name;
        this.colour = colour;
    }

    public static SessionFactory sessionFactory() {
        return new Configuration().addAnnotatedClass(Fruit.class)
                .setProperty("hibernate.connection.driver_class", "org.h2.Driver")
                .setProperty("hibernate.connection.url", "jdbc:h2:mem:fruit;DB_CLOSE_DELAY=-1")
                .setProperty("hibernate.connection.autocommit", "true")
                .setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
                .setProperty("hibernate.hbm2ddl.auto", "create")
                .buildSessionFactory();
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getColour() {
        return this.colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }
}
