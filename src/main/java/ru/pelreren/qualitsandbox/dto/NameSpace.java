package ru.pelreren.qualitsandbox.dto;

import java.util.List;

import lombok.Data;

/**
 * Пространство имен со схемами
 */
@Data
public class NameSpace {

    /**
     * Example: food, the heading for schemas served under schema/food/.
     */
    private String name;
    private List<Schema> schemas;

}
