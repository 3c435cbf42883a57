package listener

/**
 * A chat screen's handler of taps on its custom messages: CustomMessageDraw's listener, under the
 * names the chat screens use. A tap on an expert's suggestion goes to onSuggestClick.
 */
interface ChatActionListener : OnCustomMessageClickListener {
    fun onSuggestClick(id: String?) {}
    fun onInquirySheetClick(id: String?) {}
    fun onEmrClick(orderNo: String?) {}
    fun onOrderClick(reservationNo: String?) {}
    fun onOrderDetailClick(orderNo: String?) {}

    override fun onSuggestPrescriptionClick(suggestPrescriptionId: String?) = onSuggestClick(suggestPrescriptionId)
}
