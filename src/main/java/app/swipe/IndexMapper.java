package app.swipe;

/**
 * Maps an item index to another index; implementations define the mapping.
 */
public interface IndexMapper {

    /**
     * 将一个 position 转换为另一个 position。
     *
     * @param index the old index.
     * @return the translated index
     */
    int translate(int index);

}
