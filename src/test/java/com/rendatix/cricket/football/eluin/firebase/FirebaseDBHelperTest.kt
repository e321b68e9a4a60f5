/*
 * Calls FirebaseDBHelper's reads and writes as the screens do, against a Firestore whose data file
 * path is reset before each test. Writes go through put or the helper, and reads reach anonymous
 * listeners that store what they get in locals. idle runs the main looper so that queued tasks and
 * callbacks complete before the assertions. Several tests start writes and reads before a single
 * idle, so their results also depend on the order of those calls. Success flags from writes
 * collect in saves, and tests compare the whole list.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.os.Looper
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction
import com.rendatix.cricket.football.eluin.admin.models.ImagesLogos
import com.rendatix.cricket.football.eluin.listeners.ActiveSubscriptionFetch
import com.rendatix.cricket.football.eluin.listeners.DeleteData
import com.rendatix.cricket.football.eluin.listeners.FetchBillingInfo
import com.rendatix.cricket.football.eluin.listeners.FetchCautionInfo
import com.rendatix.cricket.football.eluin.listeners.FetchHomePageBanners
import com.rendatix.cricket.football.eluin.listeners.FetchMatchSchedules
import com.rendatix.cricket.football.eluin.listeners.FetchPremiumInfo
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.listeners.SubscriptionFetch
import com.rendatix.cricket.football.eluin.listeners.UPIConfigFetch
import com.rendatix.cricket.football.eluin.listeners.UsersFetch
import com.rendatix.cricket.football.eluin.models.Banner
import com.rendatix.cricket.football.eluin.models.BasicUserInfo
import com.rendatix.cricket.football.eluin.models.BillingConfig
import com.rendatix.cricket.football.eluin.models.CautionInfo
import com.rendatix.cricket.football.eluin.models.Notification
import com.rendatix.cricket.football.eluin.models.Offer
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.PredictionData
import com.rendatix.cricket.football.eluin.models.PremiumInfoResponse
import com.rendatix.cricket.football.eluin.models.ScheduleMatch
import com.rendatix.cricket.football.eluin.models.SubscriptionInfo
import com.rendatix.cricket.football.eluin.models.TeamRankings
import com.rendatix.cricket.football.eluin.models.TrendingById
import com.rendatix.cricket.football.eluin.models.TrendingData
import com.rendatix.cricket.football.eluin.models.UPIConfigInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * FirebaseDBHelper as the screens call it, on the Firestore stand-in with a fresh data file.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseDBHelperTest {
    /**
     * Looked up on each use rather than held in a field.
     */
    private val db get() = FirebaseFirestore.getInstance()
    private val helper = FirebaseDBHelper()
    /**
     * One entry per SaveSuccess callback, in the order the callbacks fire.
     */
    private val saves = mutableListOf<Boolean>()
    private val onSave = object : SaveSuccess {
        override fun onSave(success: Boolean) { saves.add(success) }
    }

    @Before
    fun freshDatabase() {
        // Points the property at a new temp path; the file is deleted right away, so no earlier
        // data exists there.
        System.setProperty("firestore.data", File.createTempFile("firestore", ".json").apply { delete() }.path)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun time(seconds: Long) = Timestamp(seconds, 0)
    private fun put(path: String, id: String, vararg fields: Pair<String, Any?>) {
        // Starts the write without waiting; a later idle lets it finish.
        db.collection(path).document(id).set(mapOf(*fields))
    }

    /**
     * Runs one prediction fetch, runs the looper and returns the ids. The !! fails the test if the
     * callback never fired.
     */
    private fun predictions(fetch: (FirebaseConfigListener.onFreePredictionDetails) -> Unit): List<String?> {
        var result: PredictionData? = null
        fetch(object : FirebaseConfigListener.onFreePredictionDetails {
            override fun onDataFetch(config: PredictionData) { result = config }
        })
        idle()
        return result!!.predictions.map { it.id }
    }

    @Test
    fun predictionListsAreSplitByIsPastAndOrderedByMatchTime() {
        put("predictions", "up1", "id" to "up1", "isPast" to false, "matchTimeMillis" to time(300))
        put("predictions", "up2", "id" to "up2", "isPast" to false, "matchTimeMillis" to time(200))
        put("predictions", "past1", "id" to "past1", "isPast" to true, "matchTimeMillis" to time(100))
        put("predictions", "past2", "id" to "past2", "isPast" to true, "matchTimeMillis" to time(250))
        // Two flagless cases: sched has isPast explicitly null, while noFlag has no isPast field
        // at all.
        put("predictions", "sched", "id" to "sched", "isPast" to null, "matchTimeMillis" to time(400))
        put("predictions", "noFlag", "id" to "noFlag", "matchTimeMillis" to time(500))

        // Upcoming means isPast false, earliest match first: up2 (200) before up1 (300).
        assertEquals(listOf("up2", "up1"), predictions(helper::getUpComingPredictions))
        // Past means isPast true, latest match first: past2 (250) before past1 (100).
        assertEquals(listOf("past2", "past1"), predictions(helper::getPastWinnerPredictions))
        // Only an explicit null counts as scheduled; noFlag, which lacks the field, is left out.
        assertEquals(listOf("sched"), predictions(helper::getScheduledPredictions))
        // Only documents with isPast true or false appear, latest first: up1 300, past2 250, up2
        // 200, past1 100. sched (400) and noFlag (500) are absent.
        assertEquals(listOf("up1", "past2", "up2", "past1"), predictions(helper::getAllPredictions))
    }

    @Test
    fun predictionIsSavedMarkedAndDeleted() {
        // isPast null makes this a scheduled prediction.
        val prediction = AdminPrediction(id = "p1", team1Name = "India", team2Name = "Australia",
            stadium = "MCG", isPast = null, matchTimeMillis = time(100))
        helper.savePrediction(prediction, onSave, isSave = true)
        idle()
        // Saving a prediction also writes both team names into the teams collection.
        assertEquals(setOf("India", "Australia"), db.collection("teams").get().result.map { it.getString("name") }.toSet())
        assertEquals(listOf("p1"), predictions(helper::getScheduledPredictions))

        // Setting isPast true and marking it completed moves it into the past list.
        helper.markCompleted(prediction.apply { isPast = true }, onSave)
        idle()
        assertEquals(listOf("p1"), predictions(helper::getPastWinnerPredictions))

        val fetched = mutableListOf<Prediction>()
        helper.deletePrediction(prediction, onSave)
        helper.getPredictionById("p1", object : FirebaseConfigListener.PredictionFetch {
            override fun onPredictionFetch(prediction: Prediction) { fetched.add(prediction) }
        })
        idle()
        // The fetch runs in the same looper turn as the delete, yet a callback still arrives,
        // carrying a Prediction whose id is null.
        assertNull("a missing prediction comes back empty", fetched.single().id)
        // Save, mark and delete each reported success.
        assertEquals(listOf(true, true, true), saves)
    }

    @Test
    fun trendingIsSavedUnderIsPastListedAndDeleted() {
        fun save(id: String, past: Boolean?, end: Long) {
            // The description is HTML wrapping the id, so each fetched detail can be told apart.
            helper.saveTrending(TrendingById("<p>$id</p>").apply {
                this.id = id; title = id; this.past = past; endTime = time(end)
            }, onSave)
        }
        save("old", true, 900); save("a", false, 100); save("b", false, 300); save("c", false, 200)
        idle()
        // The past property is stored under the field name isPast.
        assertEquals(false, db.collection("trending").document("a").get().result.data!!["isPast"])

        var list: TrendingData? = null
        helper.getTrending(object : FirebaseConfigListener.onTrendingDetails {
            override fun onDataFetch(config: TrendingData) { list = config }
        })
        idle()
        // Items with isPast true are left out; the rest come latest end time first: b 300, c 200,
        // a 100.
        assertEquals(listOf("b", "c", "a"), list!!.trendingList.map { it.id })

        val details = mutableListOf<TrendingById>()
        val byId = object : FirebaseConfigListener.onTrendingDetailsById {
            override fun onDataFetch(trendingById: TrendingById) { details.add(trendingById) }
        }
        helper.getTrendingById("b", byId)
        var deleted = false
        helper.deleteTrending("b", object : DeleteData {
            override fun onDelete(success: Boolean) { deleted = success }
        })
        // This second fetch comes after the delete, so details ends with only one entry: no
        // callback fires for a missing item.
        helper.getTrendingById("b", byId)
        idle()
        assertEquals(listOf("<p>b</p>"), details.map { it.fullDescription })
        assertTrue(deleted)
    }

    @Test
    fun homeBannersAreAddedReplacedAndRemovedByPosition() {
        // Starts from an empty banners array in the config document.
        put("config", "home_page_banners", "banners" to emptyList<Any>())
        helper.saveBanner(Banner(name = "a", url = "u1"), onSave); idle()
        helper.saveBanner(Banner(name = "b", url = "u2"), onSave); idle()
        helper.saveBanner(Banner(name = "c", url = "u3"), onSave); idle()
        // Position 1 holds b after the three appends, so B replaces it, together with its affLink.
        helper.updateBanner(Banner(name = "B", url = "u4", affLink = "link"), 1, onSave); idle()
        // Three banners use positions 0 to 2, so position 3 is out of range.
        helper.updateBanner(Banner(name = "X"), 3, onSave); idle()
        // Removing position 0 drops a, leaving B then c.
        helper.deleteBanner(0, onSave); idle()

        var banners: List<Banner>? = null
        helper.getHomePageBanners(object : FetchHomePageBanners {
            override fun onBannersFetch(list: List<Banner>) { banners = list }
        })
        idle()
        assertEquals(listOf("B", "c"), banners!!.map { it.name })
        assertEquals("link", banners!![0].affLink)
        assertEquals("an out-of-range position writes nothing and reports failure",
            listOf(true, true, true, true, false, true), saves)
    }

    @Test
    fun configDocumentsReachTheirListeners() {
        put("config", "cautionInfo", "isShow" to true, "heading" to "Disclaimer", "isShowSurvey" to false)
        put("config", "premiumInfo", "isShow" to true, "info" to listOf(mapOf("title" to "No ads")))
        put("config", "upi_paymeny_info", "isEnableV2" to true, "upi_id" to "tips@upi")
        // Billing config lives at billing/config, in a separate collection from the other config
        // documents.
        put("billing", "config", "details" to listOf(mapOf("id" to "weekly_once", "title" to "1 Week")))
        val got = mutableListOf<Any>()
        helper.getCautionInfo(object : FetchCautionInfo {
            override fun onCautionFetch(cautionInfo: CautionInfo) { got.add(cautionInfo) }
        })
        helper.getPremiumInfo(object : FetchPremiumInfo {
            override fun onPremiumFetch(info: PremiumInfoResponse) { got.add(info) }
        })
        helper.getUPIConfig(object : UPIConfigFetch {
            override fun onPConfigFetch(info: UPIConfigInfo) { got.add(info) }
        })
        helper.getBillingConfigInfo(object : FetchBillingInfo {
            override fun onBillingInfo(billingConfigList: List<BillingConfig>) { got.addAll(billingConfigList) }
            override fun onFailure(error: String) { got.add(error) }
        })
        idle()
        // The indexes assume the four callbacks arrive in the order the fetches were started.
        val caution = got[0] as CautionInfo
        assertTrue(caution.isShow); assertEquals("Disclaimer", caution.heading)
        assertEquals("No ads", (got[1] as PremiumInfoResponse).info!!.single().title)
        assertTrue((got[2] as UPIConfigInfo).isEnableV2); assertEquals("tips@upi", (got[2] as UPIConfigInfo).upi_id)
        assertEquals("weekly_once", (got[3] as BillingConfig).id)
    }

    @Test
    fun offersNotificationsAndMatchSchedulesAreRead() {
        // Offers come back by rating, highest first, so o2 (4.8) precedes o1 (3.5).
        put("offers", "o1", "offerTitle" to "low", "rating" to 3.5)
        put("offers", "o2", "offerTitle" to "high", "rating" to 4.8)
        // Notifications come back newest createdAt first: n2 at 300, then n1 at 100.
        put("notifications", "n1", "id" to "n1", "createdAt" to time(100))
        put("notifications", "n2", "id" to "n2", "createdAt" to time(300))
        put("match_schedule", "s1", "name" to "Series", "priority" to 2,
            "scheduleInfo" to listOf(mapOf("matchName" to "Match 1", "scheduleTime" to time(50))))
        var offers: List<Offer>? = null
        var notifications: List<Notification>? = null
        var schedules: List<ScheduleMatch>? = null
        helper.getOffers(object : FirebaseConfigListener.OffersFetch {
            override fun onDataFetch(config: MutableList<Offer>) { offers = config }
        })
        helper.getNotifications(object : FirebaseConfigListener.NotificationFetch {
            override fun onDataFetch(config: List<Notification>) { notifications = config }
        })
        helper.getMatchScheduleList(object : FetchMatchSchedules {
            override fun onMatchSchedule(scheduleList: List<ScheduleMatch>) { schedules = scheduleList }
        })
        idle()
        assertEquals(listOf("high", "low"), offers!!.map { it.offerTitle })
        assertEquals(listOf("n2", "n1"), notifications!!.map { it.id })
        assertEquals(2, schedules!!.single().priority)
        // The nested scheduleInfo map is read into typed objects, keeping its Timestamp.
        assertEquals(time(50), schedules!!.single().scheduleInfo!!.single().scheduleTime)
    }

    @Test
    fun notificationIsSavedAndDeleted() {
        val notification = Notification(id = "n1", title = "Hello", createdAt = time(10))
        helper.saveNotification(notification, onSave)
        idle()
        assertEquals("Hello", db.collection("notifications").document("n1").get().result.getString("title"))
        helper.deleteNotification(notification, onSave)
        idle()
        assertEquals(false, db.collection("notifications").document("n1").get().result.exists())
        assertEquals(listOf(true, true), saves)
    }

    @Test
    fun rankingsAreReadFromSubCollectionsInRankOrder() {
        // The slashed path names a subcollection. The rankings are Long values and the ratings are
        // strings.
        put("rankings/icc_men/odi", "aus", "name" to "Australia", "ranking" to 2L, "rating" to "118")
        put("rankings/icc_men/odi", "ind", "name" to "India", "ranking" to 1L, "rating" to "121")
        put("player-rankings/t20_icc_women/bowling", "p1", "name" to "Player", "ranking" to 1L)
        val lists = mutableListOf<List<TeamRankings>>()
        val callback = object : FirebaseConfigListener.onTeamRankingsFetch {
            override fun onDataFetch(rankingsList: List<TeamRankings>) { lists.add(rankingsList) }
        }
        // Reads rankings/icc_men/odi. The individual call below joins its first two arguments with
        // an underscore, giving player-rankings/t20_icc_women/bowling.
        helper.getTeamRankingsInfo(callback, "icc_men", "odi")
        idle()
        helper.getIndividualRankings(callback, "t20", "icc_women", "bowling")
        idle()
        // Rows come in ascending ranking order: India (1), then Australia (2).
        assertEquals(listOf("India", "Australia"), lists[0].map { it.name })
        assertEquals("121", lists[0][0].rating)
        assertEquals(listOf("Player"), lists[1].map { it.name })
    }

    @Test
    fun userInfoIsMergedAndUsersAreListed() {
        helper.saveUserInfo(BasicUserInfo(uId = "u1", country = "IN", updatedAt = time(100)), onSave)
        // The update merges fcm_token into u1's document and keeps the fields written by the save
        // before it.
        helper.updateUserInfo(BasicUserInfo(uId = "u1", fcm_token = "token", updatedAt = time(200)))
        // The referral code is written to referral/u1, apart from the user document.
        helper.saveReferralCode(BasicUserInfo(uId = "u1"), "CODE1")
        put("users", "u2", "uId" to "u2", "updatedAt" to time(300))
        put("users", "u3", "uId" to "u3")
        idle()
        assertEquals("CODE1", db.collection("referral").document("u1").get().result.getString("code"))

        val lists = mutableListOf<List<String?>>()
        val callback = object : UsersFetch {
            override fun getUsers(usersList: ArrayList<BasicUserInfo>) { lists.add(usersList.map { it.uId }) }
        }
        // Ordered by updatedAt, newest first: u2 (300), u1 (200). u3 has no updatedAt and is left
        // out.
        helper.getAllUsers(callback, "updatedAt")
        idle()
        helper.fetchUserById(callback, "u1")
        idle()
        assertEquals("users lacking the ordered field are left out", listOf("u2", "u1"), lists[0])
        assertEquals(listOf("u1"), lists[1])
        assertEquals("token", db.collection("users").document("u1").get().result.getString("fcm_token"))
    }

    @Test
    fun transactionsKeepUsersWhoPaidNewestFirst() {
        // Four users: two with a tid and a nonzero amount, one with amount "0.0", one with no
        // transaction.
        put("users", "paidOld", "uId" to "paidOld", "tid" to "T1", "amount" to "99.0", "updatedAt" to time(100))
        put("users", "paidNew", "uId" to "paidNew", "tid" to "T2", "amount" to "199.0", "updatedAt" to time(300))
        put("users", "zero", "uId" to "zero", "tid" to "T3", "amount" to "0.0", "updatedAt" to time(400))
        put("users", "none", "uId" to "none", "updatedAt" to time(500))
        var users: List<String?>? = null
        helper.getTransactionDetails(object : UsersFetch {
            override fun getUsers(usersList: ArrayList<BasicUserInfo>) { users = usersList.map { it.uId } }
        }, "updatedAt")
        idle()
        // Only users with a tid and a nonzero amount are kept, newest updatedAt first.
        assertEquals(listOf("paidNew", "paidOld"), users)
    }

    @Test
    fun subscriptionIsSavedFetchedListedAndDeleted() {
        val info = SubscriptionInfo(id = "u1", amount = "99", type = "Monthly", startDate = time(100), endDate = time(200))
        helper.saveSubscriptionInfo(info, onSave)
        // A second subscription identical except for its id.
        helper.saveSubscriptionInfo(info.copy(id = "u2"), onSave)
        idle()
        val fetched = mutableListOf<SubscriptionInfo>()
        helper.fetchSubscriptionDetails("u1", object : SubscriptionFetch {
            override fun onSubFetch(info: SubscriptionInfo) { fetched.add(info) }
        })
        helper.fetchSubscriptionDetails("missing", object : SubscriptionFetch {
            override fun onSubFetch(info: SubscriptionInfo) { fetched.add(info) }
        })
        var all: List<SubscriptionInfo>? = null
        helper.fetchAllSubscriptions(object : ActiveSubscriptionFetch {
            override fun onActiveSubFetch(list: List<SubscriptionInfo>) { all = list }
        })
        // The delete is queued after the list fetch, so the list still includes u1.
        helper.deleteSubscriptionInfo(SubscriptionInfo(id = "u1"), onSave)
        idle()
        // The missing id gives no callback at all, so only u1's record is fetched.
        assertEquals("a missing subscription gives no callback", listOf(info), fetched)
        assertEquals(listOf("u2", "u1"), all!!.map { it.id })
        // After the looper runs, u1's document no longer exists.
        assertEquals(false, db.collection("subscriptions").document("u1").get().result.exists())
        assertEquals(listOf(true, true, true), saves)
    }

    @Test
    fun imageLogosAreStoredUnderTheLowercasedName() {
        // Saved with the name "India", so the document id becomes "india".
        helper.saveImagesLogos(ImagesLogos(name = "India", url = "file:///logo.png"), onSave)
        idle()
        assertEquals("file:///logo.png", db.collection("images_logos").document("india").get().result.getString("url"))
        assertEquals(listOf(true), saves)
    }
}
