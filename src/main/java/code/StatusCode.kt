package code

/**
 * Server statuses the common-prescription editor tells apart: 1015, a prescription of that name
 * already exists.
 */
object StatusCode {
    const val EDIT_CONFLICT = 1015
}
