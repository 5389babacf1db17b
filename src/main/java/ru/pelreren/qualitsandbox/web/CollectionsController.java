/*
 * Serves GET /collections by returning the collections view name. The model argument is left
 * unused.
 */
package ru.pelreren.qualitsandbox.web;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("collections")
public class CollectionsController {

    @GetMapping
    public String index(final Model model) {
        return "collections";
    }

}
