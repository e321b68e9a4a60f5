/*
 * Reads and writes Firestore data for users, referral codes, offers, notifications, predictions,
 * subscriptions, trending items, rankings, home page banners, match schedules and several config
 * documents. Each method starts one asynchronous task and returns at once, so results reach the
 * caller only through the listener object passed in. Most collections come from FirebaseDB, while
 * billing, config, player-rankings, teams, stadiums and images_logos are named directly on the
 * firestore instance. Writes use SetOptions.merge(), so fields missing from the written object
 * survive in the stored document. Several methods attach no failure path, so their listener may
 * never fire. Banner edits read the single home_page_banners document, change its list and write
 * it back.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction
import com.rendatix.cricket.football.eluin.admin.models.ImagesLogos
import com.rendatix.cricket.football.eluin.listeners.ActiveSubscriptionFetch
import com.rendatix.cricket.football.eluin.listeners.DeleteData
import com.rendatix.cricket.football.eluin.listeners.FetchBillingInfo
import com.rendatix.cricket.football.eluin.listeners.FetchCautionInfo
import com.rendatix.cricket.football.eluin.listeners.FetchHomePageBanners
import com.rendatix.cricket.football.eluin.listeners.FetchMatchSchedules
import com.rendatix.cricket.football.eluin.listeners.FetchPremiumInfo
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener.NotificationFetch
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener.OffersFetch
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener.PredictionFetch
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener.onFreePredictionDetails
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener.onTeamRankingsFetch
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener.onTrendingDetails
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener.onTrendingDetailsById
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.listeners.SubscriptionFetch
import com.rendatix.cricket.football.eluin.listeners.UPIConfigFetch
import com.rendatix.cricket.football.eluin.listeners.UsersFetch
import com.rendatix.cricket.football.eluin.models.Banner
import com.rendatix.cricket.football.eluin.models.BasicUserInfo
import com.rendatix.cricket.football.eluin.models.Notification
import com.rendatix.cricket.football.eluin.models.Offer
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.ScheduleMatch
import com.rendatix.cricket.football.eluin.models.SubscriptionInfo
import com.rendatix.cricket.football.eluin.models.TeamRankings
import com.rendatix.cricket.football.eluin.models.Trending
import com.rendatix.cricket.football.eluin.models.TrendingById
import java.util.Locale

class FirebaseDBHelper {
    /**
     * Used only for collections that FirebaseDB does not supply; other methods go through
     * FirebaseDB's references.
     */
    private val firestore = FirebaseFirestore.getInstance()


    fun saveUserInfo(userInfo: BasicUserInfo, callback: SaveSuccess) {
        FirebaseDB.usersInfo.document(userInfo.uId.toString())
            .set(userInfo, SetOptions.merge())
            .addOnSuccessListener(SaveUserInfoSuccessHandler(callback))
            .addOnFailureListener {
                // Gson wraps the message in JSON quotes, or writes null when the exception has no
                // message.
                Log.d("DebuggingCode: ","saveUserInfo failed: ${Gson().toJson(it.message)}")
                // A failed merge reports false through the same SaveSuccess listener that the
                // success handler receives.
                callback.onSave(false)
            }
    }

    fun saveReferralCode(userinfo: BasicUserInfo?, referral: String) {
        // A single "code" key is merged, so any other fields already in the referral document stay
        // unchanged.
        val codeInfo = mutableMapOf<String,Any>()
        FirebaseDB.referralInfo
            .document(userinfo?.uId.toString())
            .set(codeInfo.apply {
                put("code",referral)
            }, SetOptions.merge())
            .addOnSuccessListener(SaveReferralCodeSuccessHandler)
            .addOnFailureListener {
                // Failure is only logged; this method takes no listener, so the caller never
                // learns the outcome.
                Log.d("DebuggingCode: ","code write failed: ${Gson().toJson(it.message)}")
            }
    }

    fun getOffers(callback: OffersFetch) {
        // A new list is made for each call and handed to the handler, so separate calls never
        // share results.
        val offersList = ArrayList<Offer>()
        // There is no orderBy, so the 200 documents come back in Firestore's default document-id
        // order. Failure has no listener, so the callback does not fire.
        FirebaseDB.offers.limit(200).get()
            .addOnSuccessListener(OffersResultHandler(callback, offersList))
    }

    fun getNotifications(callback: NotificationFetch) {
        val list = ArrayList<Notification>()
        // Newest first by createdAt, at most 150. Documents lacking createdAt are dropped, because
        // Firestore orderBy skips documents without the field.
        FirebaseDB.notifications
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .limit(150)
            .get()
            .addOnSuccessListener(NotificationsResultHandler(callback, list))
            .addOnFailureListener { exception ->
                Log.e("DebuggingCode", "Error getting notifications: $exception")
            }
    }

    fun saveNotification(notification: Notification,callback: SaveSuccess) {
        // The notification's id is the document id, so saving the same id again merges into one
        // document instead of adding another.
        FirebaseDB.notifications.document(notification.id.toString())
            .set(notification,SetOptions.merge())
            .addOnSuccessListener(SaveNotificationSuccessHandler(callback))
            .addOnFailureListener {
                Log.d("saveNotification","failure")
                callback.onSave(false)
            }
    }

    fun deleteNotification(notification: Notification,callback: SaveSuccess) {
        FirebaseDB.notifications.document(notification.id.toString())
            .delete()
            .addOnSuccessListener(DeleteNotificationSuccess(callback))
            .addOnFailureListener {
                // A delete failure reports false. A delete of an absent document still succeeds in
                // Firestore.
                callback.onSave(false)
            }
    }

    /**
     * Users without the ordered field are left out, and at most 1000 are read; a null value reads
     * them unordered. On failure the callback is never called.
     */
    fun getAllUsers(callback: UsersFetch,value: String? = null) {
        (if (value == null) FirebaseDB.usersInfo else FirebaseDB.usersInfo.orderBy(
            value, Query.Direction.DESCENDING
        ))
            .limit(1000)
            .get()
            .addOnSuccessListener(AllUsersFetched(callback))
            .addOnFailureListener {
            }
    }

    /**
     * The document is read by its id. A failed read gives no callback.
     */
    fun fetchUserById(callback: UsersFetch,userId: String) {
        FirebaseDB.usersInfo.document(userId)
            .get()
            .addOnSuccessListener(UserByIdFetched(callback))
            .addOnFailureListener {

            }
    }

    /**
     * Firestore whereEqualTo with null matches only documents whose isPast field is stored as
     * null. Documents lacking the field are not returned. These are exactly the documents that
     * getAllPredictions filters out.
     */
    fun getScheduledPredictions(callback: onFreePredictionDetails) {
        val list = arrayListOf<Prediction>()
        FirebaseDB.predictions
            .whereEqualTo("isPast",null)
            .get()
            .addOnSuccessListener(ScheduledPredictionsResultHandler(callback, list))
    }

    /**
     * Only documents with isPast equal to false are read, unordered and without a limit. A failed
     * read gives no callback.
     */
    fun getUpComingPredictions(callback: onFreePredictionDetails) {
        val list = arrayListOf<Prediction>()
        FirebaseDB.predictions
            .whereEqualTo("isPast",false)
            .get()
            .addOnSuccessListener(UpComingPredictionsHandler(callback, list))
    }

    fun getPastWinnerPredictions(callback: onFreePredictionDetails){

        val list = arrayListOf<Prediction>()
        // Filtering on isPast and ordering on matchTimeMillis returns the 100 most recent past
        // matches first.
        FirebaseDB.predictions
            .whereEqualTo("isPast",true)
            .orderBy("matchTimeMillis",Query.Direction.DESCENDING)
            .limit(100)
            .get()
            .addOnSuccessListener(PastWinnerPredictionsResultHandler(callback, list))
    }


    fun getAllPredictions(callback: onFreePredictionDetails){
        val list = arrayListOf<Prediction>()
        // whereNotEqualTo null keeps documents whose isPast is false or true. Firestore requires
        // the inequality field to be the first orderBy, which is why orderBy("isPast") comes
        // before the time order. Ascending isPast puts every false document before the true ones,
        // each group newest first, and the total is capped at 50.
        FirebaseDB.predictions
            .whereNotEqualTo("isPast",null)
            .orderBy("isPast")
            .orderBy("matchTimeMillis",Query.Direction.DESCENDING)
            .limit(50)
            .get()
            .addOnSuccessListener(AllPredictionsFetched(callback, list))
    }

    fun getPredictionById(id: String,callback: PredictionFetch){
        FirebaseDB.predictions
            .document(id)
            .get()
            .addOnSuccessListener {
                // toObject gives null for a missing document. In that case, and on failure, an
                // empty Prediction() is sent, so the listener is called on every outcome.
                val prediction = it.toObject(Prediction::class.java)
                if (prediction != null) {
                    callback.onPredictionFetch(prediction)
                }else{
                    callback.onPredictionFetch(Prediction())
                }
            }.addOnFailureListener {
                callback.onPredictionFetch(Prediction())
            }
    }

    fun saveSubscriptionInfo(subscriptionInfo: SubscriptionInfo,saveSuccess: SaveSuccess) {
        // The document id comes from subscriptionInfo.id, and the stored fields are merged.
        FirebaseDB.subscriptions.document(subscriptionInfo.id.toString())
            .set(subscriptionInfo, SetOptions.merge())
            .addOnSuccessListener(SaveSubscriptionSuccessHandler(saveSuccess))
            .addOnFailureListener {
                saveSuccess.onSave(false)
            }
    }

    fun deleteSubscriptionInfo(subscriptionInfo: SubscriptionInfo,saveSuccess: SaveSuccess) {
        FirebaseDB.subscriptions.document(subscriptionInfo.id.toString())
            .delete()
            .addOnSuccessListener(DeleteSubscriptionSuccess(saveSuccess))
            .addOnFailureListener {
                saveSuccess.onSave(false)
            }
    }

    fun fetchSubscriptionDetails(
        uId: String,
        callback: SubscriptionFetch
    ) {
        // The subscription document is looked up by the uId passed in. A failed read gives no
        // callback.
        FirebaseDB.subscriptions.document(uId).get()
            .addOnSuccessListener(SubscriptionDetailsFetched(callback))
            .addOnFailureListener { exception ->
            }
    }

    fun fetchAllSubscriptions(callback: ActiveSubscriptionFetch) {
        // The whole subscriptions collection is read with no filter or limit.
        FirebaseDB.subscriptions.get()
            .addOnSuccessListener(AllSubscriptionsFetched(callback))
            .addOnFailureListener { exception ->
            }
    }

    fun getBillingConfigInfo(callback: FetchBillingInfo) {
        // Reads the single billing/config document.
        firestore.collection("billing").document(
            "config"
        ).get()
            // onFailure is called only when the read failure has a non-null message.
            .addOnSuccessListener(BillingConfigFetched(callback))
            .addOnFailureListener {
                it.message?.let(callback::onFailure)
            }
    }

    fun getHomePageBanners(callback: FetchHomePageBanners) {
        // Reads the single config/home_page_banners document. Failure is ignored, so the listener
        // may never fire.
        firestore.collection("config").document("home_page_banners").get()
            .addOnSuccessListener(HomePageBannersFetched(callback))
            .addOnFailureListener {}
    }
    /**
     * The default limit of 3 returns only the first three trending items.
     */
    fun getTrending(callback: onTrendingDetails, limit: Long = 3) {
        // ascending isPast puts items with false ahead of those with true. Within each group, the
        // latest endTime comes first. Documents lacking isPast or endTime are excluded.
        val list = arrayListOf<Trending>()
        FirebaseDB.trending
            .orderBy("isPast")
            .orderBy("endTime",Query.Direction.DESCENDING)
            .limit(limit)
            .get()
            .addOnSuccessListener(TrendingResultHandler(callback, list))
    }

    /**
     * A missing document gives no callback.
     */
    fun getTrendingById(id: String, callback: onTrendingDetailsById) {
        FirebaseDB.trending.document(id).get()
            .addOnSuccessListener(TrendingByIdResultHandler(callback))
    }

    fun saveUser(basicUserInfo: BasicUserInfo){
        // A null uId writes nothing. No listener exists, so neither outcome is reported.
        basicUserInfo.uId?.let {
            FirebaseDB.usersInfo
                .document(it)
                .set(basicUserInfo, SetOptions.merge())
        }
    }

    fun getCautionInfo(callback: FetchCautionInfo){
        // Reads config/cautionInfo. Failure is silent.
        firestore.collection("config").document(
            "cautionInfo"
        ).get()
            .addOnSuccessListener(CautionInfoFetched(callback))
            .addOnFailureListener {
            }
    }

    /**
     * Each document is read field by field. An empty collection gives an empty list; a failed
     * read gives no callback.
     */
    fun getTeamRankingsInfo(callback: onTeamRankingsFetch,firstPath: String,secondPath: String){
        val list = arrayListOf<TeamRankings>()
        // The path is rankings/{firstPath}/{secondPath}. For example, firstPath "X" with
        // secondPath "Y" reads every document in rankings/X/Y.
        FirebaseDB.rankings.document(firstPath)
            .collection(secondPath)
            .get()
            .addOnSuccessListener(TeamRankingsResultHandler(list, callback))
            .addOnFailureListener {
                Log.d("DebuggingCode: ","it.message" + Gson().toJson(it.message))
            }
    }

    /**
     * The path is player-rankings/{format}_{gender}/{style}; for example, format "A" with gender
     * "B" reads document "A_B". Like getTeamRankingsInfo, this passes the list even when it is
     * empty.
     */
    fun getIndividualRankings(callback: onTeamRankingsFetch,format: String,gender: String, style: String) {
        // Initialize the parent collection reference
        val parentCollectionRef = firestore.collection("player-rankings")
            .document("${format}_${gender}")
            .collection(style)

        // Debugging log for path info
        Log.d("DebuggingCode: ", "pathInfo: ${parentCollectionRef.path}")

        // Create a list to store TeamRankings
        val rankingInfoList = mutableListOf<TeamRankings>()

        // Fetch data from Firestore
        parentCollectionRef.get()
            .addOnSuccessListener(IndividualRankingsFetched(rankingInfoList, callback))
            .addOnFailureListener { e ->
            }
    }


    fun getUPIConfig(callback: UPIConfigFetch){
        // Reads one named config document. Failure is silent.
        firestore.collection("config").document("upi_paymeny_info")
            .get()
            .addOnSuccessListener(UpiConfigResultHandler(callback))
            .addOnFailureListener {}
    }

    fun getPremiumInfo(callback: FetchPremiumInfo) {
        // Reads config/premiumInfo. Failure is silent.
        firestore.collection("config").document("premiumInfo")
            .get()
            .addOnSuccessListener(PremiumInfoResultHandler(callback))
            .addOnFailureListener { }
    }

    /**
     * This reads the banner document, replaces one entry and writes the whole list back. A
     * position outside 0 until banners.size writes nothing and reports failure; a missing document
     * or a failed read writes nothing and never calls back.
     */
    fun updateBanner(updatedBanner: Banner, position: Int, callback: SaveSuccess) {
        // The same reference goes to the handler, so the write lands on the document that was
        // read.
        val homePageBanner = firestore.collection("config").document("home_page_banners")
        homePageBanner.get()
            .addOnSuccessListener(UpdateBannerSnapshotHandler(position, updatedBanner, homePageBanner, callback))
    }

    /**
     * The new banner is appended, so it takes position banners.size. The whole list is then
     * written back.
     */
    fun saveBanner(banner: Banner,callback: SaveSuccess) {
        // Like updateBanner, this is a read then a write. Two edits that overlap can each read the
        // old list, and the second write then replaces the first one's change.
        val homePageBanner = firestore.collection("config").document("home_page_banners")
            homePageBanner.get()
            .addOnSuccessListener(SaveBannerSnapshotHandler(banner, homePageBanner, callback))
    }

    /**
     * Reads the banner document and passes the position and the document reference to
     * DeleteBannerSnapshot. No failure listener is attached, so a failed read never calls back.
     */
    fun deleteBanner(position: Int,callback: SaveSuccess) {
        val homePageBanner = firestore.collection("config").document("home_page_banners")
        homePageBanner.get()
            .addOnSuccessListener(DeleteBannerSnapshot(position, homePageBanner, callback))
    }

    fun markCompleted(adminPrediction: AdminPrediction, callback: SaveSuccess) {
        // Writes the full AdminPrediction into the prediction document with its id. Unlike
        // savePrediction, it never adds team or stadium documents.
        FirebaseDB.predictions.document(adminPrediction.id.toString()).set(adminPrediction, SetOptions.merge())
            .addOnSuccessListener(MarkCompletedSuccessHandler(callback))
            .addOnFailureListener {
                Log.d("DebuggingCode: ","error: ${it.message}")
                callback.onSave(false)
            }
    }

    fun deletePrediction(adminPrediction: AdminPrediction, callback: SaveSuccess) {
        FirebaseDB.predictions.document(adminPrediction.id.toString())
            .delete()
            .addOnSuccessListener(DeletePredictionSuccess(callback))
            .addOnFailureListener {
                callback.onSave(false)
            }
    }

    fun savePrediction(adminPrediction: AdminPrediction, callback: SaveSuccess,isSave: Boolean? = false) {
        val predictionDoc = FirebaseDB.predictions.document(adminPrediction.id.toString())
        // isSave is nullable. Only true adds the extra documents, and null or false skip them.
        if(isSave == true){
            // add() creates a new document with a generated id on every call, even for a name
            // already stored. These three writes are not awaited, and their results never reach
            // the callback.
            firestore.collection("teams").add(mutableMapOf("name" to adminPrediction.team1Name))
            firestore.collection("teams").add(mutableMapOf("name" to adminPrediction.team2Name))
            firestore.collection("stadiums").add(mutableMapOf("name" to adminPrediction.stadium))
        }
        // The prediction write proceeds whether or not the three add() calls above succeed.
        predictionDoc
            .set(adminPrediction,SetOptions.merge())
            .addOnSuccessListener(SavePredictionSuccessHandler(callback))
            .addOnFailureListener {
                callback.onSave(false)
            }
    }

    fun deleteTrending(id: String,deleteData: DeleteData) {
        // Reports through DeleteData.onDelete rather than SaveSuccess.
        FirebaseDB.trending.document(id).delete()
            .addOnSuccessListener(DeleteTrendingSuccess(deleteData))
            .addOnFailureListener {
                deleteData.onDelete(false)
            }
    }

    fun saveTrending(trending: TrendingById, saveSuccess: SaveSuccess) {
        // The id of the TrendingById becomes the document id. getTrendingById reads documents from
        // this same collection.
        FirebaseDB.trending.document(trending.id.toString())
            .set(trending, SetOptions.merge())
            .addOnSuccessListener(SaveTrendingSuccessHandler(saveSuccess))
            .addOnFailureListener {
                saveSuccess.onSave(false)
            }
    }

    /**
     * The whole collection is read with no limit, and a failed read gives no callback.
     */
    fun getMatchScheduleList(callback: FetchMatchSchedules) {
        val matchSchedules = ArrayList<ScheduleMatch>()
        // The listener only receives the list when the read succeeds.
        FirebaseDB.matchSchedule
            .get()
            .addOnSuccessListener(MatchScheduleListFetched(callback, matchSchedules))
    }

    fun updateUserInfo(userInfo: BasicUserInfo?) {
        // A null userInfo writes nothing. Like saveUser, it reports no outcome.
        userInfo?.let {
            FirebaseDB.usersInfo
                .document(userInfo.uId.toString())
                .set(userInfo,SetOptions.merge())
        }
    }

    fun saveImagesLogos(imagesLogos: ImagesLogos,callback: SaveSuccess){
        // The document id is the name lowercased in the device locale. For example, "Lions" and
        // "LIONS" both map to "lions" and merge into one document.
        firestore.collection("images_logos")
            .document(imagesLogos.name.toString().lowercase(Locale.getDefault()))
            .set(imagesLogos,SetOptions.merge())
            .addOnSuccessListener(SaveImagesLogosSuccessHandler(callback))
            .addOnFailureListener {
                callback.onSave(false)
            }
    }

    fun getTransactionDetails(callback: UsersFetch,value: String? = null) {
        Log.d("DebuggingCode: ","started")
        // A non-blank value orders by that field, newest first, and caps the result at 1000 users,
        // leaving out users without the field. A null or blank value reads the whole collection
        // with no limit.
        val query = if(value.isNullOrBlank().not()){
            FirebaseDB.usersInfo
                .orderBy(value.toString(), Query.Direction.DESCENDING)
                .limit(1000)
        }else{
            FirebaseDB.usersInfo
        }

        query
            .get()
            .addOnSuccessListener(TransactionDetailsResultHandler(callback))
            .addOnFailureListener {
                Log.d("DebuggingCode: ", "error:${it.message}")
                // Unlike getAllUsers, a failed read still answers with an empty list, so the
                // caller always receives a reply.
                callback.getUsers(ArrayList())
            }
    }

}
