/*
 * Wraps the reply's worked flag in a domain Worked object; the repository uses the single-response
 * overload for report and purchase-log replies.
 */
package mapper

import com.sybemex.domain.model.Worked

import javax.inject.Inject

import responses.WorkedResponse

class WorkedMapper @Inject constructor() {

    fun map(responseList: List<WorkedResponse>): List<Worked> {
        return responseList.map { response: WorkedResponse ->
            map(response)
        }
    }


    fun map(response: WorkedResponse): Worked {
        return Worked(response.worked)
    }
}
