package com.solsarix.yanjie.ui.classes.entity;

/**
 * 课程基类
 */
public class BaseClassEntity {
}
