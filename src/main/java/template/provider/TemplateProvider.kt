/*
 * Defines template lookup by id: get returns null for an unknown id, while resolve returns the
 * template or throws. The companion builds either a provider with no templates or one backed by a
 * given map, and both resolve through TemplateResolver.
 */
package template.provider

import com.yandex.div.json.ParsingException
import fb.b_2
import org.json.JSONObject

interface TemplateProvider<T : b_2<*>> {
    @Throws(ParsingException::class)
    fun resolve(templateId: String, json: JSONObject): T

    fun get(templateId: String): T?

    companion object {
        // Its get always returns null, so every resolve call throws.
        fun <T : b_2<*>> empty(): TemplateProvider<T> {
            return EmptyTemplateProvider()
        }

        // Lookups read the passed map directly on each call.
        fun <T : b_2<*>> fromMap(map: Map<String, T>): TemplateProvider<T> {
            return MapTemplateProvider(map)
        }
    }

    private class MapTemplateProvider<T : b_2<*>>(private val map: Map<String, T>) : TemplateProvider<T> {
        override fun get(templateId: String): T? {
            return map[templateId]
        }

        override fun resolve(templateId: String, json: JSONObject): T {
            return TemplateResolver.resolve(this, templateId, json)
        }
    }

    private class EmptyTemplateProvider<T : b_2<*>> : TemplateProvider<T> {
        override fun get(templateId: String): T? {
            return null
        }

        override fun resolve(templateId: String, json: JSONObject): T {
            return TemplateResolver.resolve(this, templateId, json)
        }
    }
}
