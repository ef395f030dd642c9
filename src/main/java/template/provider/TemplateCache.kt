/*
 * Keeps templates in a mutable map by id. put replaces an existing entry, and copyTo adds every
 * entry to target, overwriting target entries that have the same id.
 */
package template.provider

import fb.b_2
import org.json.JSONObject

internal class TemplateCache<T : b_2<*>> : TemplateProvider<T> {

    private val templates: MutableMap<String, T> = ya.b_2.b()
    fun put(templateId: String, jsonTemplate: T) {
        templates[templateId] = jsonTemplate
    }

    fun copyTo(target: MutableMap<String, T>) {
        target.putAll(templates)
    }

    override fun get(templateId: String): T? {
        return templates[templateId]
    }

    override fun resolve(templateId: String, json: JSONObject): T {
        return TemplateResolver.resolve(this, templateId, json)
    }

}
