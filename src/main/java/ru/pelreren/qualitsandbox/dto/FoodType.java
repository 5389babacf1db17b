/*
 * Food categories, each carrying a display name that the Lombok getter getName exposes.
 */
package ru.pelreren.qualitsandbox.dto;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Типы еды
 */
@RequiredArgsConstructor
@Getter
public enum FoodType {

    VEGETABLE("Овощ"),
    FRUIT("Фрукт");

    private final String name;

}
