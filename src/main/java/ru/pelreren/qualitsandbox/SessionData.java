/*
 * Holds the mutable food list it shares with FoodService, filled once after injection from the
 * service's starting set.
 */
package ru.pelreren.qualitsandbox;

import java.util.List;

import javax.annotation.PostConstruct;

import lombok.Getter;
import lombok.NoArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;

import ru.pelreren.qualitsandbox.dto.Food;
import ru.pelreren.qualitsandbox.service.FoodService;

@NoArgsConstructor
public class SessionData {

    @Autowired
    private FoodService foodService;
    @Getter
    private List<Food> foodList;

    @PostConstruct
    private void init() {
        // This runs after field injection, so foodService is already set here.
        foodList = foodService.getInitFoodList();
    }

}
