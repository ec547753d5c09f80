/*
 * Contract for building a Fragment from category models and an int type.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

public interface CategoryFragmentFactory {
    Fragment createFragment(List<CategoryModel> models,int type);
}
