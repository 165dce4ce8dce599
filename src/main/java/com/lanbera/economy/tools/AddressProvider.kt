/*
 * Adapts a list of ProvinceBean into a two-level linkage picker. The first column lists province
 * names and the second lists the cities of the chosen province. The third column is hidden and
 * always empty. Index lookups rebuild the name list on each call and match by name, so a value
 * that is not present gives -1.
 */
package com.lanbera.economy.tools

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

class AddressProvider(private var mProvinceBeans: List<ProvinceBean>) : LinkageProvider {
    override fun provideFirstData(): MutableList<*> = mProvinceBeans.map { it.name }.toMutableList()

    override fun linkageSecondData(firstIndex: Int): MutableList<*> {
        //如果传-1，默认选中第一组数据
        val secondIndex = if (firstIndex == -1) 0 else firstIndex
        // Apart from the -1 case, the index must be within mProvinceBeans, or the list access
        // throws.
        return mProvinceBeans[secondIndex].cityList.map { it.name }.toMutableList()
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<*> = mutableListOf<String>()

    override fun findFirstIndex(firstValue: Any): Int = mProvinceBeans.map { it.name }.toMutableList().indexOf(firstValue)

    override fun findSecondIndex(firstIndex: Int, secondValue: Any): Int {
        // A province that was not found (-1 from findFirstIndex) gives -1 here instead of indexing
        // the list.
        if (firstIndex == -1) return -1
        return mProvinceBeans[firstIndex].cityList.map { it.name }.toMutableList().indexOf(secondValue)
    }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any): Int = 0
    override fun firstLevelVisible(): Boolean = true
    override fun thirdLevelVisible(): Boolean = false
}
