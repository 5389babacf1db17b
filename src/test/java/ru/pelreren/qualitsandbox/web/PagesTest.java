/*
 * Checks that server-rendered pages answer 200 and contain expected text, sending no session. The
 * food page must list the four default items in order, each followed by its type label, and then a
 * type option. The schema page must link an XSD file, and that file must then be served. The
 * remaining pages, including a chain of nested iframes, are checked by one marker string each.
 */
package ru.pelreren.qualitsandbox.web;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.stringContainsInOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Тесты страниц
 */
@SpringBootTest
@AutoConfigureMockMvc
class PagesTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void foodPageShowsRowsWithTypeLabels() throws Exception {
        // stringContainsInOrder only needs the pieces in this order, so each label is matched
        // after its own name even though Овощ and Фрукт repeat.
        mvc.perform(get("/food"))
                .andExpect(status().isOk())
                .andExpect(content().string(stringContainsInOrder(
                        "Апельсин", "Фрукт", "Капуста", "Овощ", "Помидор", "Овощ", "Яблоко", "Фрукт",
                        "<option value=\"VEGETABLE\">Овощ</option>")));
    }

    @Test
    void schemaPageLinksServedXsd() throws Exception {
        mvc.perform(get("/schema"))
                .andExpect(status().isOk())
                .andExpect(content().string(stringContainsInOrder(
                        "<h2>food</h2>", "<a href=\"schema/food/food.xsd\">food.xsd</a>")));
        // The relative href schema/food/food.xsd resolves from /schema to this path, so the link
        // on the page is fetched directly.
        mvc.perform(get("/schema/food/food.xsd"))
                .andExpect(status().isOk())
                .andExpect(content().string(containsString("<xs:enumeration value=\"FRUIT\"/>")));
    }

    @Test
    void otherPagesRender() throws Exception {
        // Each pair holds a path and a substring its page must contain; /iframe embeds
        // /iframe/external, which embeds /iframe/internal.
        for (String[] page : new String[][] {{"/collections", "Коллекции"}, {"/elements", "Элементы"},
                {"/iframe", "src=\"/iframe/external\""}, {"/iframe/external", "src=\"/iframe/internal\""},
                {"/iframe/internal", "Внутренний фрейм"}}) {
            // The loop stops at the first page that fails, so later pages are not checked after a
            // failure.
            mvc.perform(get(page[0]))
                    .andExpect(status().isOk())
                    .andExpect(content().string(containsString(page[1])));
        }
    }

}
