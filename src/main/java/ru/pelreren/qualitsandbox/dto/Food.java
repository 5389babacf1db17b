/*
 * Holds one food item; Lombok generates accessors, equals, hashCode, a builder and both
 * constructors.
 */
package ru.pelreren.qualitsandbox.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Еда
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Food {

    private String name;
    private FoodType type;
    private boolean exotic;

}
