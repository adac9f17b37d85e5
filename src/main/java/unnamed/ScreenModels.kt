package unnamed

import com.rahalgo.shared.rep.MenuItem
import kotlinx.serialization.Serializable

/** One block of an info page. */
@Serializable
class ContentBlock(@JvmField val title: String, @JvmField val body: String)

/** One category of a merchant's menu, with its items. */
@Serializable
class MenuCategory(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val image: String = "",
    @JvmField val items: List<MenuItem> = emptyList(),
)
