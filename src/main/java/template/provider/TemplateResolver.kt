/*
 * Returns the template that provider.get finds for templateId, or throws what h_2.r builds from
 * json and templateId.
 */
package template.provider

import com.yandex.div.json.ParsingException
import fb.b_2
import fb.h_2
import org.json.JSONObject

internal object TemplateResolver {
    @Throws(ParsingException::class)
    fun <T : b_2<*>> resolve(provider: TemplateProvider<T>, templateId: String, json: JSONObject): T {
        return provider.get(templateId) ?: throw h_2.r(json, templateId)
    }
}
