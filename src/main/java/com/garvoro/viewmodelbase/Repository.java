package com.garvoro.viewmodelbase;

/**
 * 数据仓库接口
 */
public interface Repository {

}
