/*
 * Calls the food REST endpoints through MockMvc against the full Spring context. It checks both
 * the per-session list from GET /api/food and the rows in the shared H2 FOOD table. Every test
 * starts from an empty table through DbReset. Requests carry one MockHttpSession, so
 * session-scoped data lasts across calls within a test. Row counts are read directly over JDBC.
 */
package ru.pelreren.qualitsandbox.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import ru.pelreren.qualitsandbox.db.DataBaseCreate;

/**
 * Тесты REST API
 */
@SpringBootTest
@AutoConfigureMockMvc
class ApiTest {

    @Autowired
    private MockMvc mvc;
    /**
     * JUnit 5 creates a new test instance for each method by default, so each test starts with a
     * fresh session.
     */
    private final MockHttpSession session = new MockHttpSession();

    @BeforeEach
    void clearTable() {
        // The table lives in a file that outlasts tests and runs; without this, counts would carry
        // over between them.
        DataBaseCreate.DbReset();
    }

    @Test
    void addsFoodToOwnSessionAndTableOnce() throws Exception {
        // A new session starts with four items.
        mvc.perform(get("/api/food").session(session)).andExpect(jsonPath("$.length()").value(4));
        add("{\"name\":\"Киви\",\"type\":\"FRUIT\",\"exotic\":true}").andExpect(status().isOk());
        add("{\"name\":\"Морковь\",\"type\":\"VEGETABLE\",\"exotic\":false}").andExpect(status().isOk());

        // Posted items are appended in order at indexes 4 and 5, giving six.
        mvc.perform(get("/api/food").session(session))
                .andExpect(jsonPath("$.length()").value(6))
                .andExpect(jsonPath("$[4].name").value("Киви"))
                .andExpect(jsonPath("$[5].type").value("VEGETABLE"));
        // A different session still sees four, so additions stay in the session that made them.
        mvc.perform(get("/api/food").session(new MockHttpSession())).andExpect(jsonPath("$.length()").value(4));
        // Six rows are expected after only two posts, as many as the session list holds.
        assertThat(tableRows()).isEqualTo(6);
    }

    @Test
    void rejectsBadBodyWithoutChange() throws Exception {
        // The JSON is cut off, so the body cannot be parsed.
        add("{\"name\":\"Киви\",").andExpect(status().isBadRequest());
        // MEAT is expected to be refused as a value for the type field.
        add("{\"name\":\"Киви\",\"type\":\"MEAT\",\"exotic\":true}").andExpect(status().isBadRequest());

        mvc.perform(get("/api/food").session(session)).andExpect(jsonPath("$.length()").value(4));
        // Neither rejected request writes anything to the table.
        assertThat(tableRows()).isZero();
    }

    @Test
    void resetRestoresListAndEmptiesTable() throws Exception {
        // The result is not checked; this call only creates state for the reset to undo.
        add("{\"name\":\"Киви\",\"type\":\"FRUIT\",\"exotic\":true}");
        mvc.perform(post("/api/data/reset").session(session)).andExpect(status().isOk());

        // Reset puts back the four default items, with Яблоко last at index 3.
        mvc.perform(get("/api/food").session(session))
                .andExpect(jsonPath("$.length()").value(4))
                .andExpect(jsonPath("$[3].name").value("Яблоко"));
        assertThat(tableRows()).isZero();
    }

    @Test
    void apiDocsNameConfiguredServer() throws Exception {
        // Checks the generated OpenAPI document: the configured server URL and that both POST
        // endpoints are described.
        mvc.perform(get("/v3/api-docs"))
                .andExpect(jsonPath("$.servers[0].url").value("http://localhost:8080"))
                .andExpect(jsonPath("$.paths['/api/food'].post").exists())
                .andExpect(jsonPath("$.paths['/api/data/reset'].post").exists());
    }

    /**
     * Posts a JSON body with the shared session, so the additions land in that session's list.
     */
    private ResultActions add(String json) throws Exception {
        return mvc.perform(post("/api/food").session(session).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private int tableRows() throws Exception {
        // Uses the same URL as DataBaseCreate, so it reads the same database file.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:./sandbox", "sa", "");
             ResultSet rs = connection.createStatement().executeQuery("SELECT COUNT(*) FROM FOOD")) {
            // COUNT(*) always returns one row, so next() is called once to move onto it before
            // reading.
            rs.next();
            return rs.getInt(1);
        }
    }

}
