package com.garvoro.kernel.enums;

/**
 * Mixes actions (delete, add) with contact kinds (sos, other).
 */
public enum ContactType {
    delete,//删除
    sos,//SOS联系人
    add,
    other,//其他
}
