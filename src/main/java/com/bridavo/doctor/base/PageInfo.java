package com.bridavo.doctor.base;

/**
 * 分页信息
 */
public class PageInfo {

    private int total;

    /** The page a paged list answers (1 for the first). */
    private int currentPage;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
