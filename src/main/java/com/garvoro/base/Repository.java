package com.garvoro.base;

/**
 * @description: Model 基类
 */
public interface Repository {

}
