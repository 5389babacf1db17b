/*
 * REST endpoints under /api/food that read and extend the food list kept by FoodService. Adding an
 * item also passes the whole updated list to DataBaseCreate.DbInsert.
 */
package ru.pelreren.qualitsandbox.api;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ru.pelreren.qualitsandbox.db.DataBaseCreate;
import ru.pelreren.qualitsandbox.dto.Food;
import ru.pelreren.qualitsandbox.service.FoodService;

/**
 * Контроллер для работы с едой
 */
@RestController
@AllArgsConstructor
@RequestMapping("/api/food")
@Tag(
        name = "Товары",
        description = "Просмотр списка товаров и его редактирование."
)
public class FoodApiController {

    /**
     * Set through the Lombok all-args constructor, which Spring uses for injection.
     */
    public final FoodService foodService;

    @GetMapping
    @Operation(
            summary = "Получить список товаров",
            description = "Получение списка всех товаров."
    )
    public List<Food> list() {
        return foodService.getList();
    }

    @PostMapping
    @Operation(
            summary = "Добавить новый товар",
            description = "Добавление нового товара в список."
    )
    public void create(@RequestBody Food food) {
        // The JSON body is appended as it is, so duplicates are kept. Then list() passes the full
        // current list, not just the new item, to DbInsert.
        foodService.create(food);
        DataBaseCreate.DbInsert(list());
    }

}
