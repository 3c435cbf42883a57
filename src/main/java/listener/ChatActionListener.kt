package listener

/**
 * What the chat screens open from the message cards: a prescription order (the recipe card), an
 * inquiry sheet (the ask-order card) or a medical record. The cards report through
 * OnCustomMessageClickListener; this passes them on under the names the screens use.
 */
interface ChatActionListener : OnCustomMessageClickListener {

    fun onOrderDetailClick(orderNo: String?) {}

    fun onOrderClick(orderNo: String?) = onOrderDetailClick(orderNo)

    fun onInquirySheetClick(sheetNo: String?) {}

    fun onEmrClick(orderNo: String?) {}

    override fun onRecipeClick(sheetId: String?) = onOrderClick(sheetId)

    override fun onAskOrderClick(orderId: String?) = onInquirySheetClick(orderId)
}
