/*
 * Serves GET /schema, rendering the schema view with the namespaces and XSD files that
 * SchemaService finds on the classpath.
 */
package ru.pelreren.qualitsandbox.web;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

import ru.pelreren.qualitsandbox.service.SchemaService;

@Controller
@AllArgsConstructor
@RequestMapping("schema")
public class SchemaController {

    private final SchemaService schemaService;

    @GetMapping
    public String index(final Model model) {
        // The classpath is scanned again on every request, so the list reflects the resources
        // available at that moment.
        model.addAttribute("nameSpaces", schemaService.getNameSpaces());
        return "schema";
    }

}
