/*
 * Exposes POST /api/data/reset, which returns every data service to its starting state and then
 * calls the database reset. Spring supplies all IDataService beans through the injection method,
 * so a new service that implements the interface joins the reset with no change here.
 */
package ru.pelreren.qualitsandbox.api;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ru.pelreren.qualitsandbox.db.DataBaseCreate;
import ru.pelreren.qualitsandbox.service.IDataService;

/**
 * Контроллер для управления данными
 */
@RestController
@RequestMapping("/api/data")
@Tag(
        name = "Управление данными",
        description = "Управление тестовыми данными."
)
public class DataApiController {

    private List<IDataService> dataServiceList;

    @Autowired
    private void initDataServiceList(List<IDataService> dataServiceList) {
        this.dataServiceList = dataServiceList;
    }

    /**
     * Сброс тестовых данных к исходной
     */
    @PostMapping("reset")
    @Operation(
            summary = "Сброс тестовых данных",
            description = "Очистка введенных тестовых данных и их инициализация в исходном состоянии."
    )
    public void reset() {
        // In-memory services reset first, in the list order Spring provides. The database call
        // runs only if none of them throws.
        dataServiceList.forEach(IDataService::reset);
        DataBaseCreate.DbReset();
    }

}
