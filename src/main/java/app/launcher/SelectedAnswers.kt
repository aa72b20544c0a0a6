package app.launcher

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The answers chosen for a survey question, as a stored response keeps them: {"answers":[{"id":...}]}. */
class SelectedAnswers(@JvmField val answers: List<Answer>) {

    /** One chosen answer, by the id of its option. */
    class Answer(@JvmField val id: String)

    companion object {
        /** Reads stored answers; throws SerializationException when [json] is not such an object. */
        @JvmStatic
        fun fromJson(json: String): SelectedAnswers {
            val root = Json.parseToJsonElement(json) as? JsonObject
                ?: throw SerializationException("Expected a JSON object of answers")
            val answers = try {
                root["answers"]?.jsonArray?.map { Answer(it.jsonObject.getValue("id").jsonPrimitive.content) }
            } catch (e: IllegalArgumentException) {
                throw SerializationException(e.message)
            } catch (e: NoSuchElementException) {
                throw SerializationException(e.message)
            }
            return SelectedAnswers(answers ?: emptyList())
        }
    }
}
