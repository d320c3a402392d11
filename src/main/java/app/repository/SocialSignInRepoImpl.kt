/*
 * Sends social sign-in details to the remote service and turns the reply into a GmailEntity. On
 * success it pulls the dwsid session cookie out of the Set-Cookie headers, and on failure it
 * carries the error body text instead.
 */
package app.repository

import app.network.api.SocialLoginApi
import com.galletra.mandp.data.model.signIn.GmailApiResponse
import com.galletra.mandp.data.model.signIn.GmailModel
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.GmailEntity
import com.galletra.mandp.domain.model.account.SocialModel

class SocialSignInRepoImpl(private val api: OcapiService) : SocialLoginApi {
    private lateinit var data: GmailApiResponse

    /**
     * This is an instance field, reset on each successful response, so a response without a
     * dwsid cookie returns an empty value.
     */
    private var dwsidCookie: String = ""

    override suspend fun loginWithGmail(model: SocialModel): GmailEntity {
        val gmailModel = GmailModel(
            email = model.email ,
            firstname = model.firstname ,
            fullname = model.fullname ,
            lastname = model.lastname ,
            provider = model.provider ,
            userid = model.userid
        )
        val response = api.SignInWithSocialCreds(gmailModel)
        var d: GmailEntity
        if (response.isSuccessful){
            val list = response.headers().values("Set-Cookie")
            dwsidCookie = ""
            data = response.body() as GmailApiResponse
            for (cookie in list) {
                if (cookie.contains("dwsid")) {
                    // Each matching header is split on semicolons and the first piece containing
                    // dwsid is kept whole, so "dwsid=abc; path=/" stores "dwsid=abc" with its
                    // name; break leaves only the inner loop, so a later matching header
                    // overwrites it.
                    val dwsParts =cookie.split(";")
                    for (dws in dwsParts) {
                        if (dws.contains("dwsid")) {
                            dwsidCookie = dws
                            break
                        }
                    }
                }
            }

             d = GmailEntity(data.action , data.locale , data.message , data.queryString , data.success, dwsidCookie)
            return d

        }
        // Only the error text is set on an unsuccessful response; a null errorBody gives a null
        // message.
        d = GmailEntity(errorMessage = response.errorBody()?.string())
        return d


    }
}
