package listener

/**
 * A chat screen's handler of taps on its custom messages: CustomMessageDraw's listener, under the
 * names the chat screens use. A tap on an expert's suggestion goes to onSuggestClick, on a
 * prescription card to onOrderClick (which screens may take as onOrderDetailClick) and on an
 * inquiry-sheet card to onInquirySheetClick.
 */
interface ChatActionListener : OnCustomMessageClickListener {
    fun onSuggestClick(id: String?) {}
    fun onInquirySheetClick(id: String?) {}
    fun onEmrClick(orderNo: String?) {}
    fun onOrderClick(reservationNo: String?) = onOrderDetailClick(reservationNo)
    fun onOrderDetailClick(orderNo: String?) {}

    override fun onSuggestPrescriptionClick(suggestPrescriptionId: String?) = onSuggestClick(suggestPrescriptionId)

    override fun onRecipeClick(sheetId: String?) = onOrderClick(sheetId)

    override fun onAskOrderClick(orderId: String?) = onInquirySheetClick(orderId)
}
