package com.bridavo.doctor.base;

/**
 * 分页信息
 */
public class PageInfo {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
