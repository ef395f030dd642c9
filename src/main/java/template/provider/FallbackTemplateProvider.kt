/*
 * Serves templates from cacheProvider first. On a miss it asks fallbackProvider and stores what
 * that returns, so later lookups of the same id are answered from the cache.
 */
package template.provider

import fb.b_2
import org.json.JSONObject

internal open class FallbackTemplateProvider<T : b_2<*>>(
    private val cacheProvider: TemplateCache<T>,
    private var fallbackProvider: TemplateProvider<out T>,
) : TemplateProvider<T> {
    open fun cacheAll(parsed: Map<String, T>) {
        parsed.forEach { (id, template) -> cacheProvider.put(id, template) }
    }

    open fun copyTo(target: MutableMap<String, T>) {
        return cacheProvider.copyTo(target)
    }

    override fun get(templateId: String): T? {
        val result = cacheProvider.get(templateId)
        if (result != null) {
            return result
        }
        // Ids missing from both are not cached, so each later get asks the fallback again.
        val fromFallback = fallbackProvider.get(templateId) ?: return null
        cacheProvider.put(templateId, fromFallback)
        return fromFallback
    }

    override fun resolve(templateId: String, json: JSONObject): T {
        return TemplateResolver.resolve(this, templateId, json)
    }
}
