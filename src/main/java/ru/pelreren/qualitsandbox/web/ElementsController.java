/*
 * Serves GET /elements by returning the elements view name. The model argument is left unused.
 */
package ru.pelreren.qualitsandbox.web;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("elements")
public class ElementsController {

    @GetMapping
    public String index(final Model model) {
        return "elements";
    }

}
