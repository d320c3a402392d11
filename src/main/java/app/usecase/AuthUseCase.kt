/*
 * Offers the auth calls a screen needs (guest details, sign-in, sign-up, social login with phone
 * and otp, email subscription and profile update). Each call passes its arguments unchanged to the
 * AuthApi view of the repository and returns a Result2. Two static helpers reshape child lists:
 * one maps CChildrenData into CStoredAdditionalInformation, and the other turns a list of nullable
 * entries into a non-null list. The only state is the repository reference, so the calls can be
 * made in any order.
 */
package app.usecase

import app.network.api.AuthApi
import app.repository.AuthRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.AuthEntity
import com.galletra.mandp.domain.model.signUp.CChildrenData
import com.galletra.mandp.domain.model.signUp.CStoredAdditionalInformation
import com.galletra.mandp.domain.model.signUp.ChildModel
import com.galletra.mandp.domain.model.signUp.SignUp

/**
 * Each call wraps the repository result in Result2.Success and turns any thrown Exception into
 * Result2.Failure, so callers branch on the result instead of catching.
 */
class AuthUseCase(authRepository: AuthRepositoryImpl) {

    /**
     * Held as the AuthApi interface, so only its members are reachable here.
     */
    private val repository: AuthApi = authRepository

    /**
     * The deviceId goes straight to getGuestAuthServiceDetails; if the repository returns null,
     * the caller gets Success(null), not a Failure.
     */
    suspend fun getGuestAuthDetails(deviceId: String): com.galletra.mandp.core.Result2<AuthEntity?> {
        return try {
            val data = repository.getGuestAuthServiceDetails(deviceId)
            Result2.Success(data)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun signIn(
        username: String,
        password: String,
        login: String
    ): com.galletra.mandp.core.Result2<AuthEntity?> {
        return try {
            // The three strings are passed by position, so swapping username, password or login at
            // the call site still compiles.
            val data = repository.signIn(
                username,
                password,
                login
            )
            Result2.Success(data)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun signUpCustomer(
        context: String,
        signUp: SignUp,
    ): com.galletra.mandp.core.Result2<AuthEntity?> {
        return try {
            // The context string and the SignUp model are forwarded as they are; any validation
            // happens in the repository or on the server.
            val data = repository.signUpCustomer(
                context,
                signUp,
            )
            Result2.Success(data)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun socialLogin(
        phone: String,
        otp: String
    ): com.galletra.mandp.core.Result2<AuthEntity?> {
        return try {
            // The otp string goes straight to the repository along with the phone; nothing here
            // checks its length or format.
            val data = repository.socialLogin(
                phone,
                otp,
            )
            Result2.Success(data)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun subscribeEmail(
        email: String,
        context: String,
    ): com.galletra.mandp.core.Result2<AuthEntity?> {
        return try {
            val data = repository.subscribeEmail(email, context)
            Result2.Success(data)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }


    suspend fun updateProfile(
        fname: String,
        mname: String,
        childModel: ChildModel,
    ): com.galletra.mandp.core.Result2<AuthEntity?> {
        return try {
            // This calls updateCustomer with fname, mname and childModel unchanged.
            val data = repository.updateCustomer(fname, mname, childModel)
            Result2.Success(data)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    companion object {

        @JvmStatic
        fun toStoredAdditionalInformation(childList: ArrayList<CChildrenData>): ArrayList<CStoredAdditionalInformation> {
            // The list is presized to childList.size, so adding never grows the array. The output
            // keeps the input order with one entry per child, so 3 children give 3 entries.
            val storedList =
                ArrayList<CStoredAdditionalInformation>(childList.size)
            for (data in childList) {
                // Only birthDate, gender, genderLabel and name are passed to each
                // CStoredAdditionalInformation.
                storedList.add(
                    CStoredAdditionalInformation(
                        data.birthDate,
                        data.gender,
                        data.genderLabel,
                        data.name
                    )
                )
            }
            return storedList
        }

        @JvmStatic
        fun copyChildrenData(
            cChildrenData: ArrayList<CChildrenData?>
        ): ArrayList<CChildrenData> {
            // A new list is built, so later changes to cChildrenData do not affect the result.
            val childrenDataList = ArrayList<CChildrenData>()
            for (child in cChildrenData) {
                // Every entry must be non-null: the !! throws on a null entry, and then no list is
                // returned.
                childrenDataList.add(child!!)
            }
            return childrenDataList
        }
    }
}
