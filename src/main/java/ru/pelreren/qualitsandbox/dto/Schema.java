/*
 * Holds a schema's name and URL string, with Lombok-generated accessors.
 */
package ru.pelreren.qualitsandbox.dto;

import lombok.Data;

/**
 * XSD-схема
 */
@Data
public class Schema {

    private String name;
    private String url;

}
