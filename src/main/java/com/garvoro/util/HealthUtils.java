package com.garvoro.util;

import java.math.BigDecimal;

public class HealthUtils {
    /**
     * 根据身高体重计算身体指数
     *
     * @param wei    千克
     * @param height 厘米
     * @return int
     */
    public static int getBMI(double wei, double height) {
        // Centimetres to metres, e.g. 175 becomes 1.75.
        double h = height / 100;
        // With 70 kg and 175 cm, h² is 3.0625, which multiply rounds to 3.06. Then 70 / 3.06
        // rounds half up to 23.
        return (int) divide(wei, multiply(h, h));
    }

    /**
     * 除法运算
     *
     * @param v1 被除数
     * @param v2 除数
     * @return double
     */
    public static double divide(double v1, double v2) {
        // A zero on either side returns 0, so zero height gives BMI 0 rather than a division
        // error.
        if (v1 == 0 || v2 == 0) {
            return 0D;
        }
        // The 4 passed below is ROUND_HALF_UP, not a scale. The quotient keeps v1's scale, so a
        // whole-number weight yields a whole number.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        //四舍五入
        return b1.divide(b2, 4).doubleValue();
    }

    /**
     * 精度相乘
     *
     * @param v1 v1值
     * @param v2 v2值
     * @return double
     */
    public static double multiply(double v1, double v2) {
        BigDecimal thisB = new BigDecimal(v1);
        BigDecimal otherB = new BigDecimal(v2);
        BigDecimal resultB = thisB.multiply(otherB);
        // The product passes through float before being rounded half up (mode 4) to 2 decimals.
        BigDecimal fin = new BigDecimal(resultB.floatValue());
        fin = fin.setScale(2, 4);
        return (fin.doubleValue());
    }
}
