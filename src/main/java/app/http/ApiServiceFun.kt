package app.http

import doctor.api.DoctorApi

/**
 * The API for callers that ask for it as a function: getApiService().
 */
fun getApiService(): DoctorApi = apiService
