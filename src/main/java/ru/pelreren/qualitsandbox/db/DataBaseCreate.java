/*
 * Writes Food records into a file-based H2 database and clears them. Each public method opens its
 * own connection through connect, which first creates the FOOD table if it is missing, so neither
 * method needs the other to have run first. SQLException is rethrown unchecked through Lombok's
 * SneakyThrows, so callers are not forced to catch it.
 */
package ru.pelreren.qualitsandbox.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import lombok.SneakyThrows;

import ru.pelreren.qualitsandbox.dto.Food;

/**
 * Запись еды во встроенную базу H2
 */
public class DataBaseCreate {

    /**
     * The relative path places the database file under the process working directory; ApiTest
     * opens the same URL to count rows.
     */
    private static final String URL = "jdbc:h2:./sandbox";

    /**
     * Добавляет в таблицу те элементы списка, которых в ней еще нет
     */
    @SneakyThrows(SQLException.class)
    public static void DbInsert(List<Food> foodList) {
        // KEY covers all three columns, so a row equal in name, type and exotic is matched rather
        // than added again: merging Киви/FRUIT/true twice leaves one row.
        try (Connection connection = connect();
             PreparedStatement statement = connection.prepareStatement(
                     "MERGE INTO FOOD (NAME, TYPE, EXOTIC) KEY (NAME, TYPE, EXOTIC) VALUES (?, ?, ?)")) {
            for (Food food : foodList) {
                statement.setString(1, food.getName());
                // The enum is stored by constant name, such as FRUIT, in the VARCHAR(20) column.
                statement.setString(2, food.getType().name());
                statement.setBoolean(3, food.isExotic());
                // Runs once per element, and JDBC auto-commit is on by default, so rows written
                // before a failing element stay in the table.
                statement.executeUpdate();
            }
        }
    }

    /**
     * Очищает таблицу
     */
    @SneakyThrows(SQLException.class)
    public static void DbReset() {
        try (Connection connection = connect()) {
            // Deletes every row but keeps the table, so a later insert needs no new schema.
            connection.createStatement().execute("DELETE FROM FOOD");
        }
    }

    private static Connection connect() throws SQLException {
        Connection connection = DriverManager.getConnection(URL, "sa", "");
        // Runs on every connection; IF NOT EXISTS makes it do nothing once the table exists.
        connection.createStatement().execute("CREATE TABLE IF NOT EXISTS FOOD "
                + "(NAME VARCHAR(255), TYPE VARCHAR(20), EXOTIC BOOLEAN)");
        return connection;
    }

}
