package com.obvadex.module.integral.list.bean;

import java.util.List;

/**
 * The deep tasks of the integral wall.
 */
public class IntegralActiveDto {

    public List<IntegralActiveChildDto> list;
}
