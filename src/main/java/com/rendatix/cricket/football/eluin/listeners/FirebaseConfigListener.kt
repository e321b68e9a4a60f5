/*
 * Groups seven callback interfaces, each delivering one kind of fetched data, inside a class that
 * holds no state. Nested interfaces need no outer instance, so the class only acts as a namespace.
 * Six declare a method named onDataFetch that differs only in parameter type, while
 * PredictionFetch uses onPredictionFetch.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.Notification
import com.rendatix.cricket.football.eluin.models.Offer
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.PredictionData
import com.rendatix.cricket.football.eluin.models.TeamRankings
import com.rendatix.cricket.football.eluin.models.TrendingById
import com.rendatix.cricket.football.eluin.models.TrendingData

class FirebaseConfigListener {
    interface OffersFetch {
        /**
         * Takes a MutableList, so the implementer may change the offers it receives.
         */
        fun onDataFetch(config: MutableList<Offer>)
    }

    interface NotificationFetch {
        fun onDataFetch(config: List<Notification>)
    }

    interface onTrendingDetails {
        fun onDataFetch(config: TrendingData)
    }

    interface onFreePredictionDetails {
        fun onDataFetch(config: PredictionData)
    }

    interface onTrendingDetailsById {
        fun onDataFetch(trendingById: TrendingById)
    }

    interface onTeamRankingsFetch {
        fun onDataFetch(rankingsList: List<TeamRankings>)
    }

    interface PredictionFetch {
        fun onPredictionFetch(prediction: Prediction)
    }

}
