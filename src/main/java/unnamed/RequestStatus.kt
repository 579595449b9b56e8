package unnamed

/** Where a KB bot query stands: waiting for the answer, answered, or failed at the API or in the inference. */
enum class RequestStatus { LOADING, SUCCESS, API_ERROR, INFERENCE_ERROR }
