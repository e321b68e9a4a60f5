/*
 * Describes one scheduled series: its name, ids, link, dates text, priority and a nested list of
 * ScheduleMatchInfo entries, each mapped to a stored field of the same name.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.firestore.PropertyName

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor that Firestore's
 * object mapper needs. Fields missing from a document stay null, so readers must handle a null
 * scheduleInfo or priority.
 */
data class ScheduleMatch(
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,
    @get:PropertyName("seriesId")
    @set:PropertyName("seriesId")
    var seriesId: String? = null,
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String? = null,
    @get:PropertyName("seriesName")
    @set:PropertyName("seriesName")
    var seriesName: String? = null,
    @get:PropertyName("datesScheduled")
    @set:PropertyName("datesScheduled")
    var datesScheduled: String? = null,
    @get:PropertyName("scheduleInfo")
    @set:PropertyName("scheduleInfo")
    var scheduleInfo: List<ScheduleMatchInfo>? = null,
    @get:PropertyName("priority")
    @set:PropertyName("priority")
    var priority: Int? = null,
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,
)
