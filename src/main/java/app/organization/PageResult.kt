package app.organization

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One page of a paged list. Services name the rows list, records or items, and the position
 * current, page or currentPage; each is kept as sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class PageResult<T> {
    var list: MutableList<T>? = null
    var records: MutableList<T>? = null
    var items: MutableList<T>? = null
    var total: Int = 0
    var pages: Int = 0
    var current: Int = 0
    var page: Int = 0
    var currentPage: Int = 0
    var totalPage: Int = 0
    var pageNo: Int = 0
    var pageNum: Int = 0
    var pageSize: Int = 0
}
