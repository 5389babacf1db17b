/*
 * Serves GET /food, rendering the food view with the current food list and every food type.
 */
package ru.pelreren.qualitsandbox.web;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

import ru.pelreren.qualitsandbox.SessionData;
import ru.pelreren.qualitsandbox.dto.FoodType;
import ru.pelreren.qualitsandbox.service.FoodService;

@Controller
@AllArgsConstructor
@RequestMapping("food")
public class FoodController {

    private final FoodService foodService;
    private final SessionData sessionData;

    @GetMapping
    public String index(final Model model) {
        // This is the live list from FoodService, so items added through the API appear here.
        // foodTypes gives the template all the enum constants.
        model.addAttribute("foodList", foodService.getList());
        model.addAttribute("foodTypes", FoodType.values());
        return "food";
    }

}
