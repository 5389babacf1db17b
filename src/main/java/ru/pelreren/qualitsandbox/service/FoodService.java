/*
 * Manages the food list stored in SessionData. It supplies the four-item starting set, returns the
 * live list and appends to it, and restores the starting set on reset. Reset works in place, so
 * every holder of the list sees the change.
 */
package ru.pelreren.qualitsandbox.service;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import ru.pelreren.qualitsandbox.SessionData;
import ru.pelreren.qualitsandbox.dto.Food;
import ru.pelreren.qualitsandbox.dto.FoodType;

/**
 * Сервис для работы с едой
 */
@RequiredArgsConstructor
@Service
public class FoodService implements IDataService {

    private final SessionData sessionData;

    /**
     * Builds a new mutable list on each call, so a caller can change it without affecting later
     * calls.
     */
    public List<Food> getInitFoodList() {
        ArrayList<Food> foodList = new ArrayList<>();
        foodList.add(Food.builder()
                .name("Апельсин")
                .type(FoodType.FRUIT)
                .exotic(true)
                .build());
        foodList.add(Food.builder()
                .name("Капуста")
                .type(FoodType.VEGETABLE)
                .exotic(false)
                .build());
        foodList.add(Food.builder()
                .name("Помидор")
                .type(FoodType.VEGETABLE)
                .exotic(false)
                .build());
        foodList.add(Food.builder()
                .name("Яблоко")
                .type(FoodType.FRUIT)
                .exotic(false)
                .build());
        return foodList;
    }

    public List<Food> getList() {
        return sessionData.getFoodList();
    }

    public void create(Food food) {
        sessionData.getFoodList().add(food);
    }

    @Override
    public void reset() {
        // Clearing and refilling the existing list, rather than replacing it, keeps references
        // already returned by getList pointing at the current data.
        sessionData.getFoodList().clear();
        sessionData.getFoodList().addAll(getInitFoodList());
    }
}
