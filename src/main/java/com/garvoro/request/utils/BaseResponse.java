/*
 * Gson-mapped server reply carrying the error text and numeric result code.
 */
package com.garvoro.request.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("res_error")
    @Expose
    public String responseError;
    /**
     * A reply without res_code leaves this boxed field null.
     */
    @SerializedName("res_code")
    @Expose
    public Integer responseCode;
}
