/*
 * Tests FallbackTemplateProvider, which caches in front of another TemplateProvider, and the
 * fromMap and empty providers, where get answers null for an unknown id but resolve throws.
 */
package template.provider

import com.yandex.div.json.ParsingException
import fb.b_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class TemplateProviderTest {

  private class Template(val name: String) : b_2<Any>

  @Test
  fun fallbackHitsAreCachedAndMissesAskTheFallbackAgain() {
    val asked = mutableListOf<String>()
    val card = Template("card")
    val fallback = object : TemplateProvider<Template> {
      // Logs every id asked and finds only "card".
      override fun get(templateId: String): Template? = card.takeIf { templateId == "card" }.also { asked += templateId }
      override fun resolve(templateId: String, json: JSONObject) = TemplateResolver.resolve(this, templateId, json)
    }
    val cache = TemplateCache<Template>()
    val provider = FallbackTemplateProvider(cache, fallback)

    assertSame(card, provider.get("card"))
    assertSame(card, provider.get("card"))
    assertNull(provider.get("gallery"))
    assertNull(provider.get("gallery"))
    /**
     * card reached the fallback once and its second get came from the cache; a miss is not cached,
     * so gallery was asked twice.
     */
    assertEquals(listOf("card", "gallery", "gallery"), asked)

    /**
     * cacheAll overwrites the cached card, as copyTo shows.
     */
    provider.cacheAll(mapOf("card" to Template("newer")))
    val copy = mutableMapOf<String, Template>()
    provider.copyTo(copy)
    assertEquals("newer", copy.getValue("card").name)
  }

  @Test
  fun resolveThrowsForAnUnknownIdWhileGetAnswersNull() {
    val map = mutableMapOf<String, Template>()
    val provider = TemplateProvider.fromMap(map)
    // Added after fromMap, yet resolve finds it, so the provider reads the map at call time.
    map["late"] = Template("late")
    assertEquals("late", provider.resolve("late", JSONObject()).name)

    val json = JSONObject().put("type", "nowhere")
    assertNull(TemplateProvider.empty<Template>().get("nowhere"))
    val error = assertThrows(ParsingException::class.java) { TemplateProvider.empty<Template>().resolve("nowhere", json) }
    // The exception carries the same JSON object passed to resolve.
    assertSame(json, error.json)
  }
}
