package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bridavo.doctor.bean.patient.PatientInfoBean

/**
 * 患者已存在: lists the patients the server found for what was entered on the add-patient screen.
 * The list is kept in the arguments, where a dialog that the system recreates through the
 * no-argument constructor finds it.
 */
class HasPatientsDialog() : DialogFragment() {

    constructor(hasPatients: List<PatientInfoBean>) : this() {
        arguments = Bundle().apply { putSerializable("hasPatients", ArrayList(hasPatients)) }
    }

    fun show(manager: FragmentManager) {
        show(manager, "HasPatientsDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val hasPatients = requireArguments().getSerializable("hasPatients") as List<PatientInfoBean>
        val rows = hasPatients.map {
            "${it.patientName.orEmpty()}  ${it.sexText.orEmpty()}  ${it.ageText.orEmpty()}  ${it.patientPhoneText.orEmpty()}"
        }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle("患者已存在")
            .setItems(rows, null)
            .setPositiveButton("确定", null)
            .create()
    }
}
