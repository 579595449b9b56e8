/*
 * For a department the view model lists, asks a repository for that department's count and, on
 * success, hands the count, the department and the text view to the callback. Tablets take the
 * repository from the landing state holder's live department value, and other devices take it from
 * the department state holder. Both results are observed for the activity's lifecycle, and loading
 * and error results do nothing.
 */
package unnamed

import android.widget.TextView
import com.zoho.assist.R
import com.zoho.assist.model.users.Department
import com.zoho.assist.ui.homescreen.view.HomeActivity
import androidx.lifecycle.Observer as LiveDataObserver

/*
 * HomeActivity's loadDepartmentCount, moved here with its lines unchanged (as an extension):
 * nothing in the tree calls it, and DepartmentCallback, DepartmentState, DepartmentCount and the
 * state holders' department members it reads exist nowhere. Kept out of the build.
 */

fun HomeActivity.loadDepartmentCount(
    textView: TextView,
    department: Department,
    callback: DepartmentCallback
) {
    // A department that the view model does not list gets no lookup and no callback.
    if (viewModel.getDepartments().contains(department)) {
        if (resources.getBoolean(R.bool.isTablet)
        ) {

            val state =
                landingStateHolder.departmentLiveData.value as DepartmentState

            val result = state.repository.getCount(
                department.departmentId
            )

            // The activity is the lifecycle owner, so updates stop once it is destroyed; each
            // later success calls the callback again.
            result.observe(this, LiveDataObserver({ resource ->

                when (resource) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {

                        val count = resource.exception as DepartmentCount
                        callback.onCountFetched(
                            department,
                            count,
                            textView
                        )
                    }

                    is Resource.Error -> {
                    }
                }
            }))
        } else {
            // A state of any other type throws ClassCastException here.
            val state = departmentStateHolder.state as DepartmentState

            val result = state.repository.getCount(
                department.departmentId
            )


            result.observe(this, LiveDataObserver({ resource ->

                when (resource) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {

                        val count = resource.exception as DepartmentCount
                        callback.onCountFetched(department, count, textView)

                    }

                    is Resource.Error -> {
                    }
                }
            }))

        }
    }


}

