package ru.pelreren.qualitsandbox.service;

/**
 * Интерфейс для сервисов данных
 */
public interface IDataService {

    /**
     * Сброс данных
     */
    void reset();

}
