package comparator;

import com.seltarel.timelogger.model.CategoryModel;

import java.util.Comparator;

/**
 * Most total time first; equal times (e.g. all 0 outside the statistics) keep the user's sort
 * order, ascending.
 */
public class CategoryComparator implements Comparator<CategoryModel> {

    @Override
    public int compare(CategoryModel c1, CategoryModel c2) {
        if (c1.totalSpendTime != c2.totalSpendTime) {
            return c1.totalSpendTime > c2.totalSpendTime ? -1 : 1;
        }
        return Long.compare(c1.sort, c2.sort);
    }
}
