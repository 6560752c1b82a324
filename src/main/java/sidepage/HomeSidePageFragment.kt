package sidepage

import androidx.fragment.app.Fragment

/**
 * A page shown beside the home page; tracking names it "home_side_page" when no module claims it.
 */
open class HomeSidePageFragment : Fragment()
