/*
 * Maps a Daily JSON object: text, status, type and flag fields, plus current, total and stage
 * progress values.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Only subtask is nullable, so callers must check it before use.
 */
data class Daily(
	@SerializedName("desc")
	val desc: String,
	@SerializedName("pop_text")
	val popText: String,
	@SerializedName("status")
	val status: Int,
	@SerializedName("subtask")
	val subtask: Subtask?,
	@SerializedName("title")
	val title: String,
	@SerializedName("type")
	val type: String,
	@SerializedName("flag")
	val flag: String,
	
	/*以下都是进度*/
	@SerializedName("progress_current")
	val progressCurrent: Int,
	@SerializedName("progress_total")
	val progressTotal: Int,
	@SerializedName("stage")
	val stage: Int
)
