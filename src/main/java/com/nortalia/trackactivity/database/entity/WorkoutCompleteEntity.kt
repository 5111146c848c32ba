package com.nortalia.trackactivity.database.entity

import androidx.room.Embedded
import androidx.room.Relation

class WorkoutCompleteEntity {

    // This class will define, which Entity is a parent of another entity.
    // here, WorkoutEntity is a parent Entity of MapEntity and SplitEntity.
    // so, reference key will be "run_date_start", as parent. And "run_date_foreign" as a entityColumn.

    @Embedded
    var workoutEntity: WorkoutEntity? = null

    // Related Child Entity
    @Relation(parentColumn = "run_date_start", entityColumn = "run_date_foreign")
    var mapList: List<MapEntity>? = null

    // Related Child Entity
    @Relation(parentColumn = "run_date_start", entityColumn = "run_date_foreign")
    var splitList: List<SplitEntity>? = null
}
